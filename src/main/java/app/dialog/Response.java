package app.dialog;

/** A message to show in the dialog: title, message and an optional image URL. */
public final class Response {
    public final String title;
    public final String message;
    public final String image;

    public Response(String title, String message, String image) {
        this.title = title;
        this.message = message;
        this.image = image;
    }
}
