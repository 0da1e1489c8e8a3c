/*
 * Handles the hashtag list reply for FreeContentFragment and wires the search field to it. On a
 * reply with flag set, it fills the fragment's hashtagNames and hashtagIds side by side and shows
 * the names as suggestions. A suggestion click finds the id whose name equals the field's text and
 * loads page 1 of the filtered list, in the mode prefs holds at that moment (1, 3 or any other).
 * Touching the field opens the suggestion list. A reply with flag unset shows its message as a
 * toast.
 */
package app.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.meltario.R;

import app.payload.HashtagDailyCardPageRequest;
import app.payload.HashtagTopicPageRequest;
import app.payload.HashtagPageRequest;
import app.api.response.CategoryListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class HashtagSearchCallback implements Callback<CategoryListResponse> {

    public final FreeContentFragment fragment;

    public HashtagSearchCallback(FreeContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<CategoryListResponse> call, @NonNull Response<CategoryListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        if (response.isSuccessful()) {

            if (response.body() != null) {
                if (response.body().flag) {
                    // New lists on each reply, so a repeated reply does not duplicate entries.
                    fragment.hashtagNames = new ArrayList<>();
                    fragment.hashtagIds = new ArrayList<>();
                    // Index i in both lists refers to the same hashtag, which the click handler's
                    // lookup by index depends on.
                    for (int i = 0; i < response.body().data.size(); i++) {
                        fragment.hashtagNames.add(response.body().data.get(i).name);
                        fragment.hashtagIds.add(response.body().data.get(i).id);
                    }

                    fragment.hashtagAdapter = new ArrayAdapter<>(fragment.requireContext(),
                            R.layout.autocomplete_hashtag, fragment.hashtagNames);
                    fragment.binding.searchInput.setAdapter(fragment.hashtagAdapter);
                    fragment.binding.searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // The match uses the field's text, not the clicked position. When
                            // two hashtags share a name, the first one in the list wins.
                            for (int j = 0; j < fragment.hashtagNames.size(); j++) {
                                if (fragment.hashtagNames.get(j).equals(fragment.binding.searchInput.getText().toString())) {
                                    // Set before the request so onLoadMore later pages through
                                    // this same hashtag.
                                    fragment.hashtagId = fragment.hashtagIds.get(j);
                                    if(fragment.prefs.getIsFromCard() == 1) {
                                        fragment.progressHelper.show(fragment.getString(R.string.loading));

                                        // Reset to 1 so later onLoadMore calls go on from page 2.
                                        fragment.currentPage = 1;

                                        HashtagDailyCardPageRequest request = new HashtagDailyCardPageRequest(fragment.hashtagId, fragment.prefs.getCardId(), fragment.currentPage);
                                        // Mode 1: hashtag search within the card from prefs, with
                                        // the reply handed to FreeContentCallback.
                                        fragment.apiService.searchContentListByDailyCard(fragment.prefs.getAccessToken(), request).enqueue(new FreeContentCallback(fragment));
                                    } else if (fragment.prefs.getIsFromCard() == 3) {
                                        fragment.progressHelper.show(fragment.getString(R.string.loading));
                                        fragment.currentPage = 1;
                                        HashtagTopicPageRequest request = new HashtagTopicPageRequest(fragment.prefs.getCardId(), fragment.currentPage);
                                        // Mode 3: the golden-topic request, with hashtag_id added
                                        // after construction.
                                        request.hashtag_id = fragment.hashtagId;
                                        fragment.apiService.getContentListByGoldenCardTopic(fragment.prefs.getAccessToken(), request).enqueue(new FreeContentListCallback(fragment));
                                    } else {
                                        fragment.progressHelper.show(fragment.getString(R.string.loading));
                                        fragment.currentPage = 1;
                                        // Any other mode: the free-content hashtag search at page
                                        // 1, with CardListCallback building the grid and paginator
                                        // from the reply.
                                        HashtagPageRequest request = new HashtagPageRequest(fragment.hashtagId, 1);
                                        fragment.apiService.searchFreeContentListByHashtag(fragment.prefs.getAccessToken(), request).enqueue(new CardListCallback(fragment));
                                    }
                                    break;
                                }
                            }
                        }
                    });

                    fragment.binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            // Opens the suggestion list on each touch instead of waiting for typed
                            // text.
                            fragment.binding.searchInput.showDropDown();
                            // Returning false leaves the touch unconsumed, so the field still
                            // takes focus and places the cursor as usual.
                            return false;
                        }
                    });
                } else {
                    // The reply's message is shown as a short toast, and the field gets no
                    // suggestions.
                    Toast.makeText(fragment.requireContext(), response.body().message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<CategoryListResponse> call, @NonNull Throwable t) {
    }
}
