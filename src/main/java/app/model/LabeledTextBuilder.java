/*
 * Builder for LabeledText whose setters call copyOnWrite before writing, so a shared or already
 * built message is not changed. Each setter returns the builder for chaining.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of LabeledText (protobuf-lite). */
public final class LabeledTextBuilder extends GeneratedMessageLite.Builder {
    LabeledTextBuilder() {
        super(LabeledText.getDefaultInstance());
    }

    public LabeledTextBuilder setLabel(String value) {
        copyOnWrite();
        ((LabeledText) instance).setLabel(value);
        return this;
    }

    public LabeledTextBuilder setText(String value) {
        copyOnWrite();
        ((LabeledText) instance).setText(value);
        return this;
    }
}
