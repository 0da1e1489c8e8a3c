package app.reader.listener;

/** Told by the PDF view when a document is loaded, with its page count. */
public interface StateListener {
    default void loadComplete(int pageCount) {
    }
}
