// Stand-in for Play Core's connection tasks: kind 0 binds the connection and runs the request
// task next; kind 2 asks the review service, which is not rebuilt, so the request fails.
package s1;

import q1.c_2;

public final class h_2 implements Runnable {
    public final c_2 source;
    public final Object next;
    public final int kind;

    public h_2(Object owner, c_2 source, Object next, int kind) {
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ((Runnable) next).run();
        } else {
            source.a.setException(new e1.i_2());
        }
    }
}
