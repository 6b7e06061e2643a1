package ads.component;

import java.util.Map;

import settings.AdSettings;

/**
 * Stores the content opt-out flag named by the kind.
 */
public final class ConsentListener implements MessageHandler {

    /** The kind. */
    public final int kind;

    /** The settings. */
    public final AdSettings settings;

    /**
     * Instantiates a new consent listener.
     *
     * @param settings the settings
     * @param kind the kind
     */
    public ConsentListener(AdSettings settings, int kind) {
        // Both branches store the same settings; only kind differs between the listeners.
        switch (this.kind = kind) {
            case 0: this.settings = settings; break;
            default: this.settings = settings;
        }
    }

    @Override
    public final void onConsentUpdate(Map map) {
    	// Kind 0 sets the content URL flag; any other kind sets the content vertical flag. A
    	// missing or non-"true" value, case ignored, parses to false.
    	switch (kind) {
	        case 0: {
	            settings.setContentUrlOptedOut(Boolean.parseBoolean(
	                    (String) map.get("content_url_opted_out")));
	            return;
	        }
	
	        default: {
	            settings.setContentVerticalOptedOut(Boolean.parseBoolean(
	                    (String) map.get("content_vertical_opted_out")));
	            return;
	        }
        }
    }
}
