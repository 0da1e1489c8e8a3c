/*
 * Binds a PDF screen: a LinearLayout root holding a PDFView, a nested CartToolbarBinding and a
 * title TextView. Each is stored as a final reference that the constructor sets once.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltario.pdfviewer.PDFView;

public final class PdfLayoutBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final CartToolbarBinding toolbar;
    @NonNull
    public final TextView titleView;

    public PdfLayoutBinding(@NonNull LinearLayout root,
                            @NonNull PDFView pdfView,
                            @NonNull CartToolbarBinding toolbar,
                            @NonNull TextView titleView) {
        this.root = root;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
