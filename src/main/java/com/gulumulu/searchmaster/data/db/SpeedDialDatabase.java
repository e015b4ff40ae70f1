package com.gulumulu.searchmaster.data.db;

import app.dao.FragmentAnimationHelper;

/** Room database of the speed dials (table SpeedDial); factories.LazyFactory builds the one instance. */
public abstract class SpeedDialDatabase extends q1.d0_2 {
    public abstract FragmentAnimationHelper speedDialDao();
}
