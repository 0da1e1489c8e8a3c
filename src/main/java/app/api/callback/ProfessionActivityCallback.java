package app.api.callback;

import app.api.response.ProfessionListResponse;
import app.ui.adapter.ProfessionAdapter;

/** What the profession list tells its screen when a row is tapped. */
public interface ProfessionActivityCallback extends ProfessionAdapter.ProfessionListener {
    void onProfessionSelected(ProfessionListResponse.ProfessionItem item);
}
