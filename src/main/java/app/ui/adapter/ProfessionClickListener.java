/*
 * Click handler that passes the tapped profession to the screen behind ProfessionAdapter's
 * listener.
 */
package app.ui.adapter;

import android.view.View;

import app.api.callback.ProfessionActivityCallback;
import app.api.response.ProfessionListResponse;

public class ProfessionClickListener implements View.OnClickListener {
    public final ProfessionListResponse.ProfessionItem item;
    public final int position;
    public final ProfessionAdapter.ProfessionListener listener;

    public ProfessionClickListener(ProfessionAdapter.ProfessionViewHolder holder, ProfessionAdapter.ProfessionListener listener, ProfessionListResponse.ProfessionItem item, int position){
    this.listener = listener;
    this.item = item;
    this.position = position;
}

    /**
     * The cast happens at tap time, so a listener that is not a ProfessionActivityCallback throws
     * ClassCastException only when a row is tapped.
     */
    @Override
    public void onClick(View v) {
        // Marks only the clicked profession as selected in the activity and refreshes its list.
        ((ProfessionActivityCallback) listener).onProfessionSelected(item);
    }
}
