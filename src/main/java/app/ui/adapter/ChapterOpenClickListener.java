package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.meltario.activity.FreeContentGridActivity;
import com.meltario.app.api.callback.ChapterListCallback;
import app.api.response.ItemPageResponse.PageItem;

/**
 * Saves the chapter as the current selection, then opens FreeContentGridActivity.
 */
public class ChapterOpenClickListener implements View.OnClickListener {
    public final ChapterListAdapter.OnChapterClickListener listener;
    public final PageItem chapter;
    public final int position;

    @Override
    public void onClick(View v) {
        // listener must be a ChapterListCallback.ChapterClickListener, or the cast throws.
        ChapterListCallback.ChapterClickListener handler = (ChapterListCallback.ChapterClickListener) listener;
        // The chapter id is stored as a string. Both preference writes finish before the activity
        // starts.
        handler.this$0.activity.preferences.saveSelection(String.valueOf(chapter.id), chapter.name);
        handler.this$0.activity.preferences.setContentType(3);
        Intent intent = new Intent(handler.this$0.activity, FreeContentGridActivity.class);
        intent.putExtra("GoldenCardName", handler.this$0.activity.goldenCardName);
        handler.this$0.activity.startActivity(intent);
    }

    public ChapterOpenClickListener(ChapterListAdapter.ChapterViewHolder holder, ChapterListAdapter.OnChapterClickListener listener, PageItem chapter, int position) {
        this.listener = listener;
        this.chapter = chapter;
        this.position = position;
    }
}
