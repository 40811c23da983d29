package i3;

/** Answers a yes/no prompt. */
public interface u_2 {
    void a(String answer);
}
