package android.support.v4.media.session;

public class oOoOo0o0OoO0Oo0o_2 {

    public Object oOoOoOo0oO0oO0o0;
    public Object oOoOoO0oOoO0OoOo;
    public Object oOoO0OoO0oOo0oOo;

    public oOoOo0o0OoO0Oo0o_2(Object first, Object second, Object third) {
        this.oOoOoOo0oO0oO0o0 = first;
        this.oOoOoO0oOoO0OoOo = second;
        this.oOoO0OoO0oOo0oOo = third;
    }
}
