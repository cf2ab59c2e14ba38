package com.dranorio.common.tangram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CellClickSupportTest {

    @Test
    public void cellClickReachesTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object[]> clicks = new ArrayList<>();
        TangramEngine engine = TangramBuilder.newInnerBuilder(context).build();
        engine.addSimpleClickSupport(new CellClickSupport((view, cell, type) -> clicks.add(new Object[]{view, cell, type})));

        BaseCell cell = new BaseCell();
        cell.serviceManager = engine;
        cell.pos = 3;
        View view = new View(context);
        view.setOnClickListener(cell);
        view.performClick();

        assertEquals(1, clicks.size());
        assertSame(view, clicks.get(0)[0]);
        assertSame(cell, clicks.get(0)[1]);
        assertEquals(3, clicks.get(0)[2]);
    }
}
