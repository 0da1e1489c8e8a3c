/*
 * Shows a list of professions and marks the selected one with its own background. Each row is
 * inflated from item_profession_item, and its one text view is checked and wrapped with the row in
 * a DualRelativeBinding. A tap anywhere on the row goes to a ProfessionClickListener, which passes
 * the profession on to the listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltario.R;

import app.api.response.ProfessionListResponse;
import app.ui.binding.DualRelativeBinding;

import java.util.List;

public class ProfessionAdapter extends RecyclerView.Adapter
{
    public Context context;
    public List<ProfessionListResponse.ProfessionItem> items;
    public ProfessionListener listener;

    public ProfessionAdapter(Context context, List<ProfessionListResponse.ProfessionItem> items, ProfessionListener listener)
    {

        this.items = items;
        this.context = context;
        this.listener = listener;
    }


    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profession_item, parent, false);
        // The row's top view doubles as contentLayout, whose background marks selection. A top
        // view that is not a RelativeLayout throws ClassCastException.
        RelativeLayout contentLayout = (RelativeLayout) view;
        TextView titleView = (TextView) view.findViewById(R.id.txt_profession_name);
        if (titleView == null)
        {
            String resourceName = view.getResources().getResourceName(R.id.txt_profession_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        DualRelativeBinding professionItemBinding = new DualRelativeBinding((RelativeLayout) view, contentLayout, titleView);
        return new ProfessionAdapter.ProfessionViewHolder(professionItemBinding);
    }

    public static class ProfessionViewHolder extends RecyclerView.ViewHolder
    {

        public DualRelativeBinding binding;


        public ProfessionViewHolder(final DualRelativeBinding professionItemBinding)
        {

            super(professionItemBinding.rootLayout.getRootView());

            binding = professionItemBinding;


        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {

        final ProfessionAdapter.ProfessionViewHolder mHolder = (ProfessionAdapter.ProfessionViewHolder) holder;
        final ProfessionListResponse.ProfessionItem item = items.get(position);

        // Set on itemView, so the whole row is tappable.
        mHolder.itemView.setOnClickListener(new ProfessionClickListener(mHolder, listener, items.get(position), position));

        mHolder.binding.titleView.setText(item.profession);

         // Only the value 1 counts as selected. Both branches set a background because a recycled
         // row would otherwise keep the previous profession's.
         if (item.IsSelected==1){
             mHolder.binding.contentLayout.setBackground(context.getDrawable(R.drawable.bg_prof_list_selected));
        } else {
             mHolder.binding.contentLayout.setBackground(context.getDrawable(R.drawable.bg_prof_list));
         }

    }

   /**
    * Declares no methods; ProfessionClickListener casts the listener to ProfessionActivityCallback
    * to act on a tap.
    */
   public interface ProfessionListener
    {
    }

    @Override
    public int getItemCount()
    {
        // A null or empty list gives 0 rows instead of throwing.
        return items != null && items.size() > 0 ? items.size() : 0;
    }


}
