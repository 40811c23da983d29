package klaviyo;

/** The profile sent with a Klaviyo event. */
public class ProfileProperties {
}
