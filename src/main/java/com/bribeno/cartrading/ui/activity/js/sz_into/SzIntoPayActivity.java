/*
 * Adds nothing, so it behaves exactly as PreliminaryPayActivity.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import com.bribeno.cartrading.ui.activity.js.PreliminaryPayActivity;

public class SzIntoPayActivity extends PreliminaryPayActivity{
}
