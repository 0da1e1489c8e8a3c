/*
 * Opens GoldenCardListActivity for a tapped golden card category, sending the category's id and
 * name as the CategoryId and CategoryName extras.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.meltario.activity.GoldenCardListActivity;

import app.api.response.IconListResponse;
import app.fragment.GoldenCardsCallback;

public class GoldenCategoryClickListener implements View.OnClickListener {
    public final GoldenCategoryAdapter.CategoryAdapterListener listener;
    public final IconListResponse.IconItem category;
    public final int position;

    public GoldenCategoryClickListener(GoldenCategoryAdapter.ViewHolder holder, GoldenCategoryAdapter.CategoryAdapterListener listener, IconListResponse.IconItem category, int position) {
        this.listener = listener;
        this.category = category;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener's handling runs here: open the golden card list of the clicked category
        GoldenCardsCallback.AdapterCallback callback = (GoldenCardsCallback.AdapterCallback) listener;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives. The activity is also started from that same fragment.
        Intent intent = new Intent(callback.parent.fragment.requireContext(), GoldenCardListActivity.class);
        intent.putExtra("CategoryId", category.id);
        intent.putExtra("CategoryName", category.name);
        callback.parent.fragment.startActivity(intent);
    }
}
