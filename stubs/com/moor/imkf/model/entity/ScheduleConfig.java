// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which no registry serves:
// the service's schedule as its JSON reads (e.g. through Gson): the schedule and process ids,
// the entrance node with its entrances, and the leave-message nodes.
package com.moor.imkf.model.entity;

import java.util.List;

public class ScheduleConfig {
    private String scheduleId;
    private String processId;
    private EntranceNodeBean entranceNode;
    private List<Object> leavemsgNodes;

    public String getScheduleId() {
        return scheduleId;
    }

    public String getProcessId() {
        return processId;
    }

    public EntranceNodeBean getEntranceNode() {
        return entranceNode;
    }

    public List<Object> getLeavemsgNodes() {
        return leavemsgNodes;
    }

    public static class EntranceNodeBean {
        private List<EntrancesBean> entrances;

        public List<EntrancesBean> getEntrances() {
            return entrances;
        }

        /** One way into the schedule: its id, name and the node it leads to. */
        public static class EntrancesBean {
            private String _id;
            private String name;
            private String processTo;
            private String processType;

            public String get_id() {
                return _id;
            }

            public String getName() {
                return name;
            }

            public String getProcessTo() {
                return processTo;
            }

            public String getProcessType() {
                return processType;
            }
        }
    }
}
