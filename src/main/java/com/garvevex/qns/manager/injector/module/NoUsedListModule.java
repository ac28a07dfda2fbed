/*
 * Provides a single BaseQuickAdapter: a NoUsedAdapter backed by a newly created, empty list.
 */
package com.garvevex.qns.manager.injector.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevex.qns.manager.adapter.NoUsedAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Module
public class NoUsedListModule {

    @Provides
    @Singleton
    public BaseQuickAdapter provideAdapter(){
        // The list starts empty. As the binding is @Singleton, the adapter and this one list are
        // shared by every injection from the same component.
        List list = new ArrayList();
        return new NoUsedAdapter(list);
    }
}
