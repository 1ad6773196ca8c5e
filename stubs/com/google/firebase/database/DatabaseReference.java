// Stand-in for the Firebase Realtime Database's DatabaseReference, which no registry serves: a path
// into a database that has no server: push() names a new child, and every write fails.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    public DatabaseReference push() {
        return child(UUID.randomUUID().toString());
    }

    public Task<Void> setValue(Object value) {
        return Tasks.forException(new IllegalStateException("No database server at " + this));
    }

    @Override
    public String toString() {
        return path.isEmpty() ? "/" : path;
    }
}
