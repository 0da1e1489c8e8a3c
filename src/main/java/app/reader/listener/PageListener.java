package app.reader.listener;

/** Told by the PDF view which page it shows, and of how many. */
public interface PageListener {
    default void onPageChanged(int page, int pageCount) {
    }
}
