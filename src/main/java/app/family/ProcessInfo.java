/*
 * One process in a PC's process list (the process tool of a remote session): its process id and
 * name, its CPU use in percent when the PC measured it, and its memory in bytes. The list sorts by
 * CPU, highest first with unmeasured processes last (ItemComparator mode 6), or by memory, largest
 * first (the other modes).
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessInfo {
    public final int pid;
    public final String name;
    public final Double cpu;
    public final long memory;

    public ProcessInfo(int pid, String name, Double cpu, long memory) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.pid = pid;
        this.name = name;
        this.cpu = cpu;
        this.memory = memory;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessInfo)) {
            return false;
        }
        ProcessInfo that = (ProcessInfo) other;
        return this.pid == that.pid && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.cpu, that.cpu) && this.memory == that.memory;
    }

    @Override
    public int hashCode() {
        int result = u8.d_2.d(Integer.hashCode(this.pid) * 31, 31, this.name);
        return (result + (this.cpu == null ? 0 : this.cpu.hashCode())) * 31 + Long.hashCode(this.memory);
    }

    @Override
    public String toString() {
        return "ProcessInfo(pid=" + this.pid + ", name=" + this.name + ", cpu=" + this.cpu + ", memory=" + this.memory + ")";
    }
}
