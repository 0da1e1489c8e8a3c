/*
 * Shows a three-column grid of content items that can be narrowed by a hashtag picked from a
 * suggestion field, and loads it page by page. onCreateView binds the views, reads from prefs
 * which of three list modes (0, 1 or 3) to show, then requests page 1 and, separately, the hashtag
 * list. Each page-1 reply replaces items and the adapter and, when more pages exist,
 * setupPaginator attaches Paginate, which calls onLoadMore as the grid nears its end. onLoadMore
 * raises currentPage before each request, while loading, pageNotLoaded and hasLoadedAllItems tell
 * Paginate whether a page is out and when to stop. Callback classes in this package read and write
 * these public fields directly.
 */
package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.meltario.R;
import com.meltario.activity.FreeContentListActivity;
import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemSpanLookup;
import com.meltario.activity.MainActivity;

import app.ui.adapter.FreeContentGridAdapter;
import app.ui.binding.SearchBarBinding2;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.net.NetworkException;
import app.util.DialogUtils;
import app.payload.DailyCardPageRequest;
import app.payload.HashtagDailyCardPageRequest;
import app.payload.HashtagPageRequest;
import app.payload.HashtagTopicPageRequest;
import app.api.response.ContentListResponse;
import app.prefs.PrefsManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class FreeContentFragment extends Fragment implements Paginate.Callbacks {

    /**
     * Set in onCreateView; the page-1 replies and HashtagSearchCallback reach the grid and search
     * field through it, so they must not run before the view exists.
     */
    public SearchBarBinding2 binding;
    public ProgressDialogHelper progressHelper;
    public ApiService apiService;
    /**
     * Mode read from prefs at view creation: 0, 1 and 3 each pick the request for page 1 and for
     * later pages without a hashtag; any other value loads nothing.
     */
    public int listType;
    /**
     * Items shown in the grid; replaced by each page-1 reply and passed as JSON to the detail
     * screen on click.
     */
    public List<ContentListResponse.TopicItem> items;
    public FreeContentGridAdapter adapter;
    public PrefsManager prefs;
    /**
     * hashtagId is empty while no hashtag is chosen; otherwise it holds the id matched from
     * hashtagIds and must be numeric, because onLoadMore parses it.
     */
    public String cardId, hashtagId;
    /**
     * Parallel lists filled by HashtagSearchCallback: the name at index j belongs to the id at
     * index j.
     */
    public List<String> hashtagNames, hashtagIds;
    public ArrayAdapter<String> hashtagAdapter;
    public Paginate paginator;
    /**
     * True from onLoadMore until the page is appended or given back by pageNotLoaded; Paginate
     * reads it through isLoading to hold back further loads.
     */
    public boolean loading = false;
    /**
     * 1-based number of the last page requested; onLoadMore raises it before sending, and
     * pageNotLoaded lowers it again when that page does not come.
     */
    public int currentPage = 1;
    /**
     * Page count from the last page-1 reply; hasLoadedAllItems compares currentPage against it.
     */
    public int totalPages;

    /**
     * Attaches pagination to the grid afresh after a page-1 load with more than one page.
     */
    public void setupPaginator() {
        if (paginator != null) {
            // The earlier paginator is unbound first so two of them do not both watch the same
            // list.
            paginator.unbind();
        }
        // A new list starts over: page 1 is the one just shown and no page is in flight.
        loading = false;
        currentPage = 1;
        // L'élément de chargement occupe toute la ligne de la grille à 3 colonnes
        LoadingListItemSpanLookup spanLookup = new LoadingListItemSpanLookup() {
            @Override
            public int getSpanSize() {
                return 3;
            }
        };
        // A threshold of 4 items from the end triggers onLoadMore, and a loading row is shown at
        // the bottom of the grid.
        paginator = Paginate.with(binding.resultsList, this).setLoadingTriggerThreshold(4).addLoadingListItem(true)
                .setLoadingListItemSpanSizeLookup(spanLookup).build();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stays null unless all four views are found, which the check below relies on.
        SearchBarBinding2 binding = null;
        View view = inflater.inflate(R.layout.fragment_free_content, container, false);

        // Lier les vues du layout, l'identifiant retenu est celui de la vue manquante
        int missingId = R.id.actv_hashtag;
        AutoCompleteTextView searchInput = view.findViewById(R.id.actv_hashtag);
        if (searchInput != null) {
            // Example: if rl_search is absent the chain stops here, binding stays null and the
            // thrown message names rl_search.
            missingId = R.id.rl_search;
            RelativeLayout searchLayout = view.findViewById(R.id.rl_search);
            if (searchLayout != null) {
                missingId = R.id.rv_free_con_listing;
                RecyclerView resultsList = view.findViewById(R.id.rv_free_con_listing);
                if (resultsList != null) {
                    missingId = R.id.txt_no_books;
                    TextView noBooksText = view.findViewById(R.id.txt_no_books);
                    if (noBooksText != null) {
                        // The root view is cast to RelativeLayout, so the layout's root must be
                        // one.
                        binding = new SearchBarBinding2((RelativeLayout) view, searchInput, searchLayout, resultsList, noBooksText);
                    }
                }
            }
        }
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            // Fails at creation with the resource name rather than later with a bare null
            // reference.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = binding; // Store in member variable

        // Initialisation du service API
        apiService = ApiClient.getRetrofitInstance(requireContext()).create(ApiService.class);

        // Initialisation du prefs manager
        prefs = new PrefsManager(requireContext());

        // apiService, prefs and progressHelper are created before any load below, because every
        // load method and callback uses them.
        progressHelper = new ProgressDialogHelper(requireActivity());

        // The mode and the id it applies to are read once here; later mode checks for hashtag
        // paging read prefs again instead.
        listType = prefs.getIsFromCard();
        cardId = prefs.getCardId();

        // Charger la liste selon l'origine de l'écran
        if (listType == 0) {
            ((MainActivity) getActivity()).getToolbarTitle().setText("Free Content");
            loadDefaultList();
        } else if (listType == 1) {
            ((MainActivity) getActivity()).getToolbarTitle().setText(Html.fromHtml(prefs.getTitle()));
            loadCardList();
        } else if (listType == 3) {
            ((MainActivity) getActivity()).getToolbarTitle().setText(Html.fromHtml(prefs.getTitle()));
            loadGoldenCardTopicList();
        }

        // Runs alongside the page-1 load; when it answers, HashtagSearchCallback fills the
        // suggestions and sets the suggestion click handling.
        apiService.getHashtagList(prefs.getAccessToken()).enqueue(new HashtagSearchCallback(this));

        // Only an emptied field does anything here: typed text changes nothing, and a hashtag
        // takes effect through the suggestion click.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    // An empty hashtagId sends onLoadMore back to the unfiltered branches for
                    // listType.
                    hashtagId = "";
                    // Writes listType back so the prefs-based branches in onLoadMore() and in the
                    // suggestion handler see the base mode again.
                    prefs.setIsFromCard(listType);
                    // The reload puts currentPage back to 1 and, on reply, rebuilds the adapter
                    // and paginator for the unfiltered list.
                    if(listType == 0) {
                        loadDefaultList();
                    } else if (listType == 1) {
                        loadCardList();
                    } else if (listType == 3) {
                        loadGoldenCardTopicList();
                    }
                }
            }
        });

        return binding.root;
    }

    /**
     * Called by Paginate as the grid nears its end, only while isLoading is false and
     * hasLoadedAllItems is false.
     */
    @Override
    public synchronized void onLoadMore() {
        Log.d("Paginate", "onLoadMore");
        loading = true;
        // No hashtag, or an id of 0 or less, means the unfiltered list for listType; a non-numeric
        // hashtagId would make parseInt throw.
        if(TextUtils.isEmpty(hashtagId) || Integer.parseInt(hashtagId) <= 0) {
            if(listType == 0) {
                // The page is counted before the request, so while it is in flight currentPage
                // already names it; the detail-screen click takes one off for this reason.
                currentPage++;
                apiService.getFreeContentList(currentPage).enqueue(new LoadMoreCallback(this));
            } else if (listType == 1) {
                currentPage++;
                DailyCardPageRequest request = new DailyCardPageRequest(cardId, currentPage);
                apiService.getContentListByDailyCard(prefs.getAccessToken(), request).enqueue(new TopicCallback(this));
            } else if (listType == 3) {
                currentPage++;
                HashtagTopicPageRequest request = new HashtagTopicPageRequest(cardId, currentPage);
                apiService.getContentListByGoldenCardTopic(prefs.getAccessToken(), request).enqueue(new LoadMoreCallback(this));
            }
        } else {
            // With a hashtag chosen, the mode is read from prefs at this moment rather than from
            // listType.
            if(prefs.getIsFromCard() == 1){
                loadMoreHashtag();
            } else if (prefs.getIsFromCard() == 3) {
                loadMoreSearch();
            } else {
                // Any other stored mode, 0 included, pages through the free-content hashtag
                // search, starting from page 2 after the page-1 reply.
                currentPage++;
                HashtagPageRequest request = new HashtagPageRequest(hashtagId, currentPage);
                apiService.searchFreeContentListByHashtag(prefs.getAccessToken(), request).enqueue(new TopicPageCallback(this));
            }
        }
    }

    /** A next page that did not come is left uncounted, so the next scroll asks for it again. */
    public void pageNotLoaded() {
        // Guarded by loading so a page already appended is not taken back; e.g. page 4 fails:
        // currentPage goes 4 to 3, and the next trigger asks for page 4 again.
        if (loading) {
            currentPage--;
            loading = false;
        }
    }

    @Override
    public synchronized boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // A paginator exists only when totalPages is above 1, and currentPage steps up by one from
        // 1; with totalPages 5, the fourth onLoadMore brings it to 5 and loading stops.
        return currentPage == totalPages;
    }

    /**
     * Loads page 1 of the list for cardId with the access token, replacing items and the adapter;
     * loadGoldenCardTopicList and loadDefaultList follow the same steps with other requests.
     */
    public void loadCardList() {
        progressHelper.show(getString(R.string.loading));

        // Back to 1 so a later onLoadMore asks for page 2.
        currentPage = 1;

        DailyCardPageRequest request = new DailyCardPageRequest(cardId, currentPage);
        apiService.getContentListByDailyCard(prefs.getAccessToken(), request).enqueue(new Callback<ContentListResponse>() {
            @Override
            public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
                if (!isAdded()) return; // the screen was left before the reply came
                if (response.isSuccessful()) {
                    try {
                        progressHelper.dialog.dismiss();
                    } catch (Exception ignored) {
                    }

                    if (response.body() != null) {
                        if (response.body().flag) {
                            // Replaced, not appended, so pages from an earlier list leave the
                            // grid.
                            items = response.body().data;
                            totalPages = response.body().total_page;

                            adapter = new FreeContentGridAdapter(requireContext(), items, new FreeContentGridAdapter.OnFreeContentClickListener() {
                                @Override
                                public void onItemClick(ContentListResponse.TopicItem item, int position) {
                                    Intent in = new Intent(requireContext(), FreeContentListActivity.class);
                                    in.putExtra("RedirectPosition", position);
                                    in.putExtra("CardId", cardId);
                                    in.putExtra("Title", prefs.getTitle());
                                    in.putExtra("SelectedHashTagId", hashtagId);
                                    in.putExtra("ListDetails", new Gson().toJson(items));
                                    // One is taken off while loading because currentPage already
                                    // counts the page in flight: pages 1 and 2 shown, page 3
                                    // requested, 2 is sent.
                                    in.putExtra("CurrentPage", loading ? currentPage - 1 : currentPage);
                                    in.putExtra("TotalPage", totalPages);
                                    startActivity(in);
                                }
                            });
                            // Three columns, matching the span of 3 the loading row takes in
                            // setupPaginator.
                            binding.resultsList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                            binding.resultsList.setAdapter(adapter);
                            // A single page needs no paginator, so onLoadMore is not set up for
                            // this list.
                            if(response.body().total_page > 1)
                                setupPaginator();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                            // Not cancelable, so the message closes only through OK.
                            builder.setMessage(response.body().message).setCancelable(false)
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.cancel();
                                        }
                                    });
                            final AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ContentListResponse> call, Throwable t) {
                if (!isAdded()) return; // the screen was left before the reply came
                try {
                    progressHelper.dialog.dismiss();
                } catch (Exception ignored) {
                }
                // Only NetworkException is reported; other failures just close the progress
                // dialog.
                if (t instanceof NetworkException) {
                    DialogUtils.showError(requireActivity(), t.getMessage());
                }
            }
        });
    }

    /**
     * Same steps as loadCardList, but page 1 comes from the golden-topic request built from cardId
     * with no hashtag set.
     */
    public void loadGoldenCardTopicList() {
        progressHelper.show(getString(R.string.loading));
        currentPage = 1;
        HashtagTopicPageRequest request = new HashtagTopicPageRequest(cardId, currentPage);
        apiService.getContentListByGoldenCardTopic(prefs.getAccessToken(), request).enqueue(new Callback<ContentListResponse>() {
            @Override
            public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
                if (!isAdded()) return; // the screen was left before the reply came
                if (response.isSuccessful()) {
                    try {
                        progressHelper.dialog.dismiss();
                    } catch (Exception ignored) {
                    }

                    if (response.body() != null) {
                        if (response.body().flag) {
                            items = response.body().data;
                            totalPages = response.body().total_page;

                            adapter = new FreeContentGridAdapter(requireContext(), items, new FreeContentGridAdapter.OnFreeContentClickListener() {
                                @Override
                                public void onItemClick(ContentListResponse.TopicItem item, int position) {
                                    Intent in = new Intent(requireContext(), FreeContentListActivity.class);
                                    in.putExtra("RedirectPosition", position);
                                    in.putExtra("CardId", cardId);
                                    in.putExtra("Title", prefs.getTitle());
                                    in.putExtra("SelectedHashTagId", hashtagId);
                                    in.putExtra("ListDetails", new Gson().toJson(items));
                                    in.putExtra("CurrentPage", loading ? currentPage - 1 : currentPage);
                                    in.putExtra("TotalPage", totalPages);
                                    startActivity(in);
                                }
                            });
                            binding.resultsList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                            binding.resultsList.setAdapter(adapter);
                            if(response.body().total_page > 1)
                                setupPaginator();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                            builder.setMessage(response.body().message).setCancelable(false)
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.cancel();
                                        }
                                    });
                            final AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ContentListResponse> call, Throwable t) {
                if (!isAdded()) return; // the screen was left before the reply came
                try {
                    progressHelper.dialog.dismiss();
                } catch (Exception ignored) {
                }
                if (t instanceof NetworkException) {
                    DialogUtils.showError(requireActivity(), t.getMessage());
                }
            }
        });
    }

    /**
     * Loads page 1 of the free-content list. This request carries no access token.
     */
    public void loadDefaultList() {
        progressHelper.show(getString(R.string.loading));

        currentPage = 1;

        // Page 1 of the free-content list; the reply is handled as in loadCardList.
        apiService.getFreeContentList(currentPage).enqueue(new Callback<ContentListResponse>() {
            @Override
            public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
                if (!isAdded()) return; // the screen was left before the reply came
                if (response.isSuccessful()) {
                    try {
                        progressHelper.dialog.dismiss();
                    } catch (Exception ignored) {
                    }

                    if (response.body() != null) {
                        if (response.body().flag) {
                            items = response.body().data;
                            totalPages = response.body().total_page;

                            adapter = new FreeContentGridAdapter(requireContext(), items, new FreeContentGridAdapter.OnFreeContentClickListener() {
                                @Override
                                public void onItemClick(ContentListResponse.TopicItem item, int position) {
                                    Intent in = new Intent(requireContext(), FreeContentListActivity.class);
                                    in.putExtra("RedirectPosition", position);
                                    in.putExtra("CardId", cardId);
                                    in.putExtra("Title", prefs.getTitle());
                                    in.putExtra("SelectedHashTagId", hashtagId);
                                    in.putExtra("ListDetails", new Gson().toJson(items));
                                    in.putExtra("CurrentPage", loading ? currentPage - 1 : currentPage);
                                    in.putExtra("TotalPage", totalPages);
                                    startActivity(in);
                                }
                            });
                            binding.resultsList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                            binding.resultsList.setAdapter(adapter);
                            if(response.body().total_page > 1)
                                setupPaginator();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                            builder.setMessage(response.body().message).setCancelable(false)
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.cancel();
                                        }
                                    });
                            final AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ContentListResponse> call, Throwable t) {
                if (!isAdded()) return; // the screen was left before the reply came
                try {
                    progressHelper.dialog.dismiss();
                } catch (Exception ignored) {
                }
                if (t instanceof NetworkException) {
                    DialogUtils.showError(requireActivity(), t.getMessage());
                }
            }
        });
    }

    /**
     * Appends the next page of the hashtag search within the card stored in prefs; reached from
     * onLoadMore when a hashtag is chosen and prefs holds mode 1.
     */
    public void loadMoreHashtag() {
        currentPage++;
        // The card id comes from prefs here, not from the cardId field.
        HashtagDailyCardPageRequest request = new HashtagDailyCardPageRequest(hashtagId, prefs.getCardId(), currentPage);
        apiService.searchContentListByDailyCard(prefs.getAccessToken(), request).enqueue(new Callback<ContentListResponse>() {
            @Override
            public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        if (response.body().flag) {

                            if (response.body() != null) {
                                // appendItems adds to the adapter built by the page-1 reply, which
                                // exists whenever a paginator was set up.
                                adapter.appendItems(response.body().data);
                                // Cleared once this page is in, so another page can be requested
                                // only after this one has arrived.
                                loading = false;
                            }
                        }
                    }
                }
                // Runs after every reply: if the page was appended, loading is already false and
                // nothing changes; on an HTTP error or unset flag, currentPage drops back by one
                // and loading clears.
                pageNotLoaded();
            }

            @Override
            public void onFailure(Call<ContentListResponse> call, Throwable t) {
                if (!isAdded()) return; // the screen was left before the reply came
                // The page count is taken back so the next trigger asks for the same page again.
                pageNotLoaded();
                if (t instanceof NetworkException) {
                    DialogUtils.showError(requireActivity(), t.getMessage());
                }
            }
        });
    }

    /**
     * Appends the next page of the hashtag search within the golden topic, following the same rules
     * as loadMoreHashtag.
     */
    public void loadMoreSearch() {
        currentPage++;
        HashtagTopicPageRequest request = new HashtagTopicPageRequest(prefs.getCardId(), currentPage);
        // hashtag_id is set after construction, because the constructor takes only the id from
        // prefs and the page.
        request.hashtag_id = hashtagId;
        apiService.getContentListByGoldenCardTopic(prefs.getAccessToken(), request).enqueue(new Callback<ContentListResponse>() {
            @Override
            public void onResponse(Call<ContentListResponse> call, Response<ContentListResponse> response) {
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        if (response.body().flag) {

                            if (response.body() != null) {
                                adapter.appendItems(response.body().data);
                                loading = false;
                            }
                        }
                    }
                }
                // Same effect as in loadMoreHashtag: no change after an appended page, otherwise
                // the page count goes back by one.
                pageNotLoaded();
            }

            @Override
            public void onFailure(Call<ContentListResponse> call, Throwable t) {
                if (!isAdded()) return; // the screen was left before the reply came
                pageNotLoaded();
                if (t instanceof NetworkException) {
                    DialogUtils.showError(requireActivity(), t.getMessage());
                }
            }
        });
    }
}
