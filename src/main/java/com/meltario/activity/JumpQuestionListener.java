package com.meltario.activity;

import android.content.Intent;

/**
 * A screen that hands a chosen question back to the test (extra Position) and closes.
 */
public interface JumpQuestionListener {
    void finishWithResult(Intent intent);
}
