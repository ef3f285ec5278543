package app.model;

import com.google.protobuf.MessageLiteOrBuilder;

/** What LabeledText and its builder read (protobuf-lite). */
public interface LabeledTextOrBuilder extends MessageLiteOrBuilder, e3.f_2 {
}
