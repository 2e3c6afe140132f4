// Stand-in for Play Core's OnCompleteListener: told when a task completes.
package q1;

public interface b_2 {
    void c(g_2 task);
}
