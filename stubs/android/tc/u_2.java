// Stand-in for the analytics library's event parcel (not served): name, parameters, origin and time.
package tc;

public final class u_2 {
    public final String a;
    public final t_2 b;
    public final String c;
    public final long d;

    public u_2(String name, t_2 params, String origin, long time) {
        this.a = name;
        this.b = params;
        this.c = origin;
        this.d = time;
    }
}
