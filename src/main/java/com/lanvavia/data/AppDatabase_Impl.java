package com.lanvavia.data;

import ak.a_2;
import kotlin.Lazy;

import bk.w_2;

import d4.e_2;

import h7.g_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import qk.x_2;

import settings.AppDatabaseOpenCallback;
import settings.DaoFactory;
import settings.DaoHolder;
import settings.ProjectDao;

public final class AppDatabase_Impl extends AppDatabase {

    public static final int defaultVersion;
    public final Lazy projectDao = a_2.d(new DaoFactory(this, 0));
    public final Lazy workDao = a_2.d(new DaoFactory(this, 1));

    static {
        // Always 0, since this final field is only assigned here.
        defaultVersion = 0;
    }

    @Override
    public List d(LinkedHashMap linkedTypeConverters) {
        // Returns a new empty list on every call; the passed map is not read.
        ArrayList list = new ArrayList();
        return list;
    }

    @Override
    public g_2 e() {
        LinkedHashMap columns = new LinkedHashMap();
        LinkedHashMap foreignKeys = new LinkedHashMap();
        // Both maps stay empty; the five table names are passed in this order.
        return new g_2(this, columns, foreignKeys, "projects", "works", "stabilization_timeline", "frame_position_timeline", "project_proprieties");
    }

    @Override
    public e_2 f() {
        return new AppDatabaseOpenCallback(this);
    }

    @Override
    public Set k() {
        return new LinkedHashSet();
    }

    @Override
    public LinkedHashMap l() {
        LinkedHashMap map = new LinkedHashMap();
        // Both DAO classes map to the same w_2.y value.
        map.put(x_2.a(ProjectDao.class), w_2.y);
        map.put(x_2.a(DaoHolder.class), w_2.y);
        return map;
    }

    @Override
    public ProjectDao projectDao() {
        // Holder index 0 must yield a ProjectDao, and index 1 a DaoHolder, or these casts throw.
        return (ProjectDao) projectDao.getValue();
    }

    @Override
    public DaoHolder workDao() {
        return (DaoHolder) workDao.getValue();
    }

}
