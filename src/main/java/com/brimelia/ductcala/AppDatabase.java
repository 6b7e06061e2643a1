package com.brimelia.ductcala;

import androidx.room.RoomDatabase;

import app.cart.CartDao;

/**
 * The app's Room database "psdb". Room builds AppDatabase_Impl by name; instance is shared and
 * built under lock by DataViewModel.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Guards the first build of instance, so concurrent callers share one database.
     */
    public static final Object lock = new Object();
    public static AppDatabase instance;

    public abstract CartDao cartDao();
}
