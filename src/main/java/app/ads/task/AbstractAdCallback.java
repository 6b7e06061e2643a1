/*
 * Binds the generic load callback to LoadedAd results for ad-loading code.
 */
package app.ads.task;

import loading.BaseLoadCallback;

public abstract class AbstractAdCallback extends BaseLoadCallback<LoadedAd> {
}
