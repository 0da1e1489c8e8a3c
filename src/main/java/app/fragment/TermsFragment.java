/*
 * Shows the static terms screen: onCreateView only sets the host's title and returns the inflated
 * layout, and the fragment holds no other state.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meltario.R;
import com.meltario.activity.MainActivity;

public class TermsFragment extends Fragment {

    /**
     * The title is set through a MainActivity cast before inflation, so this fragment works only
     * inside that activity.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((MainActivity)getActivity()).getTitleView().setText("Terms & Conditions");
        return inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
    }
}
