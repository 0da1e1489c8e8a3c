package app.api.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.net.NetworkException;
import app.api.response.ItemPageResponse;
import app.ui.adapter.ChapterListAdapter;

import com.meltario.activity.GoldenCardChapterListActivity;
import com.meltario.activity.GoldenCardDetailsActivity;

public class GoldenCardChapterListCallback implements m.f_2<ItemPageResponse> {

    public final GoldenCardChapterListActivity activity;

    public GoldenCardChapterListCallback(GoldenCardChapterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m.d_2<ItemPageResponse> call, m.c0<ItemPageResponse> response) {
        if(response.a()){
            try {
                // Errors while dismissing are swallowed, for example when progressDialog is null.
                activity.progressDialog.dialog.dismiss();
            } catch (Exception e) {
            }
            if(response.b != null) {
                if(response.b.flag){

                    if(response.b.data != null && response.b.data.size() > 0 ){

                        // A new adapter is built for every successful response with data.
                        ChapterListAdapter adapter = new ChapterListAdapter(activity, response.b.data, new ChapterListAdapter.OnChapterClickListener() {
                        });

                        activity.binding.chapterRecyclerView.setAdapter(adapter);

                    }else{
                        // Null or empty data shows the empty view, with no dialog.
                        activity.binding.chapterRecyclerView.setVisibility(View.GONE);
                        activity.binding.emptyView.setVisibility(View.VISIBLE);
                    }

                }else{
                    // When flag is false, the empty view is shown and then the server message
                    // appears in a dialog.
                    activity.binding.chapterRecyclerView.setVisibility(View.GONE);
                    activity.binding.emptyView.setVisibility(View.VISIBLE);

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    builder.setMessage(response.b.message)
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // OK opens GoldenCardDetailsActivity with cardDetails
                                    // serialized, then finishes this screen so back does not
                                    // return to it.
                                    Intent intent = new Intent(activity, GoldenCardDetailsActivity.class);
                                    intent.putExtra("cardDetails",new Gson().toJson(activity.cardDetails));
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        }
    }

    @Override
    public void b(m.d_2<ItemPageResponse> call, Throwable t) {
        try {
            // The progress dialog is dismissed on failure as well as on success.
            activity.progressDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        if(t instanceof NetworkException){
            e.g.a.c.e.q.e_2.h0(activity,t.getMessage());
        }
    }
}
