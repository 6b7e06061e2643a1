/*
 * Runnable queued by DataViewModel.enqueueInsert; when run, it passes its stored id and text to
 * the owner's dao.updateEtc1.
 */
package app.cart;

public final class DbInsertTask implements Runnable {
    public final DataViewModel owner;
    public final int id;
    public final String text;

    public DbInsertTask(DataViewModel owner, int id, String text) {
        this.owner = owner;
        this.id = id;
        this.text = text;
    }

    @Override
    public final void run() {
        this.owner.dao.updateEtc1(this.id, this.text);
    }
}
