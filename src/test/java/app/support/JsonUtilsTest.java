package app.support;

import static org.junit.Assert.assertEquals;

import app.project.Project;

import org.junit.Test;

/** A project written as project.json with its generated serializer reads back equal. */
public class JsonUtilsTest {
    @Test
    public void projectJsonRoundTrip() {
        Project project = new Project("p-1", 1_700_000_000_000L, "Trip", "/data/projects/p-1", "/data/projects/p-1/thumbnail.jpg", 4000L, 1.5f, 2, null);
        String json = JsonUtils.toJson(project);
        assertEquals(project, JsonUtils.projectAdapter.fromJson(json));
    }
}
