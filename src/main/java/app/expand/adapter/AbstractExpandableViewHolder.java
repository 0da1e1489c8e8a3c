package app.expand.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.expand.touch.c_2;

/**
 * 엑스퍼드의 {@link RecyclerView.ViewHolder}의 기본 클래스입니다.
 * 이 클래스는 {@link c_2}의 a(int) 및 b() 메소드에 대한 기본 구현을 제공합니다.
 */
public abstract class AbstractExpandableViewHolder extends RecyclerView.ViewHolder implements c_2 {

    /**
     * a(int) and b() share this object. The field is final, so one instance lives as long as the
     * holder.
     */
    public final e.h.a.a.a.e.b state = new e.h.a.a.a.e.b();

    /**
     * @param itemView 뷰
     */
    public AbstractExpandableViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void a(int position) {
        state.a = position;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int b() {
        return state.a;
    }
}
