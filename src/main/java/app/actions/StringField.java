/*
 * An extra-key spec whose writer and reader both handle a single string under the same key.
 */
package app.actions;

public final class StringField extends FieldSpec {
    public StringField(String key) {
        super(key, new StringFieldWriter(key), new StringFieldReader(key));
    }
}
