// Stand-in for the vivo push SDK: only the members this app calls.
package com.vivo.push;

public interface IPushActionListener {
    /**
     * state 0 means the action succeeded.
     */
    void onStateChanged(int state);
}
