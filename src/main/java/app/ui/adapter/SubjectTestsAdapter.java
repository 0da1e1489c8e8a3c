/*
 * Shows one row per test category, with the category name, a horizontal nested list of its tests
 * and a view-all area. onCreateViewHolder inflates the row and checks three required children
 * before building a RecyclerListBinding. onBindViewHolder sets the title, installs a horizontal
 * LinearLayoutManager and a new TestListAdapter over the category's tests, and wires clicks on the
 * row and on the view-all container. Each nested adapter gets a SubjectTestsCallback tied to this
 * adapter and its category.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltario.R;
import app.api.response.TestCategoryListResponse.TestCategory;
import app.net.ApiClient;
import app.net.ApiService;
import app.ui.binding.RecyclerListBinding;

import java.util.List;

public class SubjectTestsAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Held by reference; every row shows the entry at its position.
     */
    public final List<TestCategory> subjects;

    /**
     * Handed to each row's SubjectTestClickListener.
     */
    public final OnSubjectTestClickListener listener;

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectTestsViewHolder viewHolder = (SubjectTestsViewHolder) holder;
        TestCategory subject = subjects.get(position);
        // The whole row gets a SubjectTestClickListener; the view-all container below gets its own
        // listener.
        viewHolder.itemView.setOnClickListener(new SubjectTestClickListener(viewHolder, listener, subjects.get(position), position));
        viewHolder.binding.title.setText(subject.name);
        // A fresh LinearLayoutManager is needed on every bind, because one LayoutManager instance
        // cannot be attached to two RecyclerViews at once.
        viewHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Tapping the view-all container passes this adapter and the category to
        // ViewAllTestsClickListener.
        viewHolder.binding.container.setOnClickListener(new ViewAllTestsClickListener(this, subject));
        // The nested adapter is rebuilt on every bind, so a recycled row shows the new category's
        // tests rather than the old one's.
        TestListAdapter recyclerViewAdapter = new TestListAdapter(context, subject.test, new SubjectTestsCallback(this, subject));
        viewHolder.binding.recyclerView.setAdapter(recyclerViewAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_wise_test_list, parent, false);
        // Look up every required child view, remembering which one is missing.
        int missingId = R.id.llViewAll;
        LinearLayout llViewAll = (LinearLayout) view.findViewById(R.id.llViewAll);
        if (llViewAll != null) {
            missingId = R.id.rvTestList;
            RecyclerView rvTestList = (RecyclerView) view.findViewById(R.id.rvTestList);
            if (rvTestList != null) {
                missingId = R.id.tvSubjectName;
                TextView tvSubjectName = (TextView) view.findViewById(R.id.tvSubjectName);
                if (tvSubjectName != null) {
                    // The layout root must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    RecyclerListBinding binding = new RecyclerListBinding((RelativeLayout) view, llViewAll, rvTestList, tvSubjectName);
                    return new SubjectTestsViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public interface OnSubjectTestClickListener {

    }


    public SubjectTestsAdapter(Context context, List<TestCategory> subjects, OnSubjectTestClickListener listener) {
        this.subjects = subjects;
        this.context = context;
        this.listener = listener;

        ApiService apiService = ApiClient.getRetrofitInstance(context).create(ApiService.class);
        // The context must be an Activity, or this cast throws ClassCastException during
        // construction.
        Activity activity = (Activity) this.context;
    }

    public static class SubjectTestsViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerListBinding binding;

        public SubjectTestsViewHolder(RecyclerListBinding binding) {
            // The inflated root is unattached, so getRootView() returns the root itself, which
            // becomes itemView.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }

}
