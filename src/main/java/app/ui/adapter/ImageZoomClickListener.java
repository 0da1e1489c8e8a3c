/*
 * Opens a dialog with a zoomable view of a topic image when a content item is tapped. The dialog
 * uses the parent ContentListAdapter's context, has no title bar, spans the full width and closes
 * through the back key or the close icon. Any exception thrown while building or showing it is
 * caught and printed, so a failed open simply shows nothing.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.meltario.R;
import app.api.response.ContentListResponse.TopicItem;
import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

public class ImageZoomClickListener implements View.OnClickListener {
    public final ContentListAdapter parent;
    public final TopicItem item;

    @Override
    public void onClick(View view) {
        try {
            final Dialog dialog = new Dialog(parent.context);
            // requestWindowFeature must be called before setContentView; calling it afterwards
            // makes Android throw an AndroidRuntimeException.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Lets the back key dismiss the dialog as well as the close icon.
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.documentimg_show);
            ZoomageView mImageView = (ZoomageView) dialog.findViewById(R.id.img_document);
            // If the layout lacks img_close, this is null and setOnClickListener throws
            // NullPointerException, which the catch below absorbs.
            ImageView imgClose = (ImageView) dialog.findViewById(R.id.img_close);
            imgClose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Glide.with(parent.context).load(item.image).into(mImageView);
            // getWindow() can return null, so the layout is changed only when a window exists.
            if (dialog.getWindow() != null) {
                // Width fills the screen, and height wraps the image view's content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();

        } catch (Exception e) {
            // The stack trace is printed and the tap ends without showing a dialog.
            e.printStackTrace();
        }
    }

    public ImageZoomClickListener(ContentListAdapter parent, TopicItem item) {
        this.parent = parent;
        this.item = item;
    }
}
