// Stand-in for Room's RoomOpenHelper.ValidationResult: whether a schema matched, and the mismatch message.
package app.common;

public final class ValidationResult {
    public final Object message;
    public final boolean isValid;

    public ValidationResult(Object message, boolean isValid) {
        this.message = message;
        this.isValid = isValid;
    }
}
