// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which no registry serves:
// gets the service's schedule, or is told to use skill groups instead.
package com.moor.imkf;

import com.moor.imkf.model.entity.ScheduleConfig;

public interface GetGlobleConfigListen {
    void getSchedule(ScheduleConfig scheduleConfig);

    void getPeers();
}
