/*
 * Holds the language codes before and after a change, set once and never changed.
 */
package klaviyo;

/** The properties of a language change event. */
public class LanguageChangedProperties {
    public final String oldLanguage;
    public final String newLanguage;

    public LanguageChangedProperties(String oldLanguage, String newLanguage) {
        this.oldLanguage = oldLanguage;
        this.newLanguage = newLanguage;
    }
}
