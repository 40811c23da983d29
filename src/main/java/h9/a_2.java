package h9;

/** The app's outlined code: a value holder. */
public final class a_2 {
    public String value;

    public a_2 c() {
        return this;
    }

    public String b() {
        return value;
    }
}
