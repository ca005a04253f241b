/*
 * Contract for a timer view that can be shown, hidden, driven by a progress value, and asked for
 * its maximum time.
 */
package com.torderel.openmerchantsdk.thirdpart.ui;

public interface ITimeViewBase {

    void show();

    void hide();

    void setProgress(float progress);

    int getMaxTime();

}
