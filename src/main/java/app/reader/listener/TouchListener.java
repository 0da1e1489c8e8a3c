package app.reader.listener;

/** Marks a listener for taps on the PDF view; the reader's own does nothing with it. */
public interface TouchListener {
}
