/*
 * Handles a tap on a chapter row. It stores the chapter's id as text and its name in the
 * activity's preferences, sets the card origin to 3, and then opens FreeContentGridActivity with
 * the activity's golden card name. Everything is reached through the listener's parent activity.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.meltario.activity.FreeContentGridActivity;
import app.api.callback.GoldenCardChapterListCallback;
import app.api.response.ItemPageResponse.PageItem;

public class ChapterOpenClickListener implements View.OnClickListener {
    public final ChapterListAdapter.OnChapterClickListener listener;
    public final PageItem chapter;
    public final int position;

    @Override
    public void onClick(View v) {
        // listener must be a GoldenCardChapterListCallback.ChapterClickListener, or the cast throws.
        GoldenCardChapterListCallback.ChapterClickListener handler = (GoldenCardChapterListCallback.ChapterClickListener) listener;
        // The numeric id is turned into text for saveCardInfo; for example, id 42 is stored as
        // "42".
        handler.parent.activity.preferences.saveCardInfo(String.valueOf(chapter.id), chapter.name);
        // Both preference writes happen before startActivity, so the values are already in place
        // when the grid is launched.
        handler.parent.activity.preferences.setIsFromCard(3);
        Intent intent = new Intent(handler.parent.activity, FreeContentGridActivity.class);
        intent.putExtra("GoldenCardName", handler.parent.activity.goldenCardName);
        handler.parent.activity.startActivity(intent);
    }

    public ChapterOpenClickListener(ChapterListAdapter.ChapterViewHolder holder, ChapterListAdapter.OnChapterClickListener listener, PageItem chapter, int position) {
        this.listener = listener;
        this.chapter = chapter;
        this.position = position;
    }
}
