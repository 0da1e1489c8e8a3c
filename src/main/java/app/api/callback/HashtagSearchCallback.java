/*
 * Turns a hashtag list reply into the suggestion source for the grid's search box and wires what
 * happens when a suggestion is picked. Names and ids are copied into two parallel lists on the
 * activity, so index i of one matches index i of the other. Picking a hashtag resets paging to
 * page 1 and issues one of three searches, chosen by the stored isFromCard value. A false flag
 * shows the server message as a toast.
 */
package app.api.callback;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.payload.HashtagDailyCardPageRequest;
import app.payload.HashtagTopicPageRequest;
import app.payload.HashtagPageRequest;
import app.api.response.CategoryListResponse;

import com.meltario.R;
import com.meltario.activity.FreeContentGridActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HashtagSearchCallback implements Callback<CategoryListResponse> {
    public final FreeContentGridActivity activity;

    public HashtagSearchCallback(FreeContentGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CategoryListResponse> call, Response<CategoryListResponse> response) {
        if (response.isSuccessful()) {

            if (response.body() != null) {
                if (response.body().flag) {

                    // New lists replace the old ones on each reply, so a repeated search does not
                    // pile duplicates into the suggestions.
                    activity.hashtagNames = new ArrayList<>();
                    activity.hashtagIds = new ArrayList<>();
                    for (int i = 0; i < response.body().data.size(); i++) {
                        activity.hashtagNames.add(response.body().data.get(i).name);
                        activity.hashtagIds.add(response.body().data.get(i).id);
                    }

                    // Each suggestion row uses R.layout.autocomplete_hashtag, and the ArrayAdapter
                    // filters hashtagNames as the user types.
                    activity.hashtagAdapter = new ArrayAdapter<String>(activity, R.layout.autocomplete_hashtag, activity.hashtagNames);

                    activity.binding.searchInput.setAdapter(activity.hashtagAdapter);
                    activity.binding.searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view, int pos,
                                                long id) {
                            // The pick is resolved by comparing the box's text with each name
                            // instead of using pos, because pos counts rows in the filtered
                            // drop-down, not in the full lists. With duplicate names the first
                            // match wins, and text that matches no name does nothing.
                            for (int i = 0; i < activity.hashtagNames.size(); i++) {
                                if (activity.hashtagNames.get(i).equals(activity.binding.searchInput.getText().toString())) {
                                    activity.selectedHashtagId = activity.hashtagIds.get(i);
                                    // A value of 1 sends the hashtag, the stored card id and the
                                    // page. A value of 3 sends a request built from the card id
                                    // and page whose hashtag id is set after construction. Any
                                    // other value searches by hashtag alone. Each branch uses its
                                    // own grid callback.
                                    if (activity.prefs.getIsFromCard() == 1) {
                                        activity.progressHelper.show(activity.getString(R.string.loading));
                                        activity.page = 1;
                                        HashtagDailyCardPageRequest payload = new HashtagDailyCardPageRequest(activity.selectedHashtagId,
                                                activity.prefs.getCardId(), activity.page);
                                        activity.apiService.searchContentListByDailyCard(activity.prefs.getAccessToken(), payload).enqueue(new FreeContentGridLoadCallback(activity));

                                    } else if (activity.prefs.getIsFromCard() == 3) {
                                        activity.progressHelper.show(activity.getString(R.string.loading));
                                        activity.page = 1;
                                        HashtagTopicPageRequest payload = new HashtagTopicPageRequest(activity.prefs.getCardId(), activity.page);
                                        payload.hashtag_id = activity.selectedHashtagId;
                                        activity.apiService.getContentListByGoldenCardTopic(activity.prefs.getAccessToken(), payload).enqueue(new FreeContentGridRefreshCallback(activity));

                                    } else {

                                        activity.progressHelper.show(activity.getString(R.string.loading));
                                        activity.page = 1;
                                        // The page is passed as the literal 1, which matches the
                                        // page just reset.
                                        HashtagPageRequest payload = new HashtagPageRequest(activity.selectedHashtagId, 1);
                                        activity.apiService.searchFreeContentListByHashtag(activity.prefs.getAccessToken(), payload).enqueue(new FreeContentGridReloadCallback(activity));

                                    }
                                    break;
                                }
                            }

                        }
                    });

                    activity.binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            //Drop down the filter list on touch
                            activity.binding.searchInput.showDropDown();
                            // Returning false lets the text field handle the touch as usual, so
                            // focus and the cursor still work while the drop-down opens.
                            return false;
                        }
                    });

                } else {
                    Toast.makeText(activity, response.body().message, Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public void onFailure(Call<CategoryListResponse> call, Throwable t) {
    }
}
