package com.gulumulu.searchmaster.data.db;

import app.dao.FragmentAnimationHelper;

/** Room database of the speed dials (table SpeedDial); factories.LazyFactory builds the one instance. */
public abstract class SpeedDialDatabase extends androidx.room.RoomDatabase {
    public abstract FragmentAnimationHelper speedDialDao();
}
