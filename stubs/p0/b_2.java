// Stand-in for the type of the event store's static field y0.k_2.f.
package p0;

public final class b_2 {
}
