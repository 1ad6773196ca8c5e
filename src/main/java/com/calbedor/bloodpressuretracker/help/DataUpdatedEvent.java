/*
 * Declares AddNoteItemEvent, an empty nested class carrying no data.
 */
package com.calbedor.bloodpressuretracker.help;

public class DataUpdatedEvent {
    public static class AddNoteItemEvent{

    }
}
