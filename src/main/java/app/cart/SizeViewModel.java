package app.cart;

import android.app.Application;

/**
 * The sizing and catalogue screens' view model: the same DAO and single-thread executor as
 * DataViewModel, kept in the activity's store under its own key.
 */
public class SizeViewModel extends DataViewModel {
    /**
     * Only forwards the application. All state and behaviour come from DataViewModel.
     */
    public SizeViewModel(Application application) {
        super(application);
    }
}
