package app.reader.listener;

/** Marks a listener for the PDF view's page scrolling; the reader's own does nothing with it. */
public interface ScrollListener {
}
