// Stand-in for the app's PDF view (a renderer, com.meltario.pdfviewer; no registry serves it): a
// plain View that draws nothing, takes the bytes it is given, counts their pages (each
// "/Type /Page" object) and reports the count to the load and page listeners. It never scrolls or
// takes taps, so those listeners are kept only for the call.
package com.meltario.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.reader.listener.PageListener;
import app.reader.listener.ScrollListener;
import app.reader.listener.StateListener;
import app.reader.listener.TouchListener;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final byte[] bytes;
        private PageListener pageListener;
        private StateListener stateListener;

        Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public Configurator onPageChange(PageListener listener) {
            pageListener = listener;
            return this;
        }

        public Configurator onPageScroll(ScrollListener listener) {
            return this;
        }

        public Configurator onLoad(StateListener listener) {
            stateListener = listener;
            return this;
        }

        public Configurator onTap(TouchListener listener) {
            return this;
        }

        public void load() {
            Matcher m = PAGE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
            pageCount = 0;
            while (m.find()) {
                pageCount++;
            }
            if (stateListener != null) {
                stateListener.loadComplete(pageCount);
            }
            if (pageListener != null) {
                pageListener.onPageChanged(0, pageCount);
            }
        }
    }
}
