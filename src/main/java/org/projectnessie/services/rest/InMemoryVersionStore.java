/*
 * Keeps all history in memory: commits by hash, each holding a full snapshot of every key's
 * content, references by name, and an append-only log of reference changes. The public methods
 * that touch these maps are synchronized on the store, so each runs alone. A write first goes
 * through expect, which checks the reference's name, type and expected hash. append then copies
 * the parent snapshot, applies the operations, stores a commit under a fresh random hash and moves
 * the reference. merge and transplant pick the commits and pass them through apply, which checks
 * for conflicts before appending.
 */
package org.projectnessie.services.rest;

import static org.projectnessie.services.rest.NessieException.badRequest;
import static org.projectnessie.services.rest.NessieException.conflict;
import static org.projectnessie.services.rest.NessieException.notFound;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import org.projectnessie.quarkus.config.QuarkusServerConfig;
import org.projectnessie.services.rest.Reference.ReferenceType;

/**
 * The version store of type IN_MEMORY (nessie.version.store.type): references, commits with the
 * contents of every key at each of them, and the log of reference changes, all in memory. The
 * default branch exists from the start and points at the empty commit.
 */
public class InMemoryVersionStore {
    /** The hash of the empty commit that every history starts from. */
    public static final String NO_ANCESTOR = "0".repeat(64);

    /**
     * contents is the whole state after this commit, not only its changes; parent() gives the
     * first parent, or null for the root commit, whose parent list is empty.
     */
    private record Commit(CommitMeta meta, List<Operation> operations, Map<ContentKey, Map<String, Object>> contents) {
        String parent() {
            return meta.parentCommitHashes().isEmpty() ? null : meta.parentCommitHashes().get(0);
        }
    }

    private final String defaultBranch;
    private final SecureRandom random = new SecureRandom();
    /**
     * Commits are never removed, so a deleted reference's commits stay readable by hash.
     */
    private final Map<String, Commit> commits = new HashMap<>();
    /**
     * A TreeMap, so references() lists names in sorted order.
     */
    private final Map<String, Reference> references = new TreeMap<>();
    /**
     * Oldest first; refLog() hands out a reversed copy.
     */
    private final List<RefLogEntry> refLog = new ArrayList<>();

    public InMemoryVersionStore(QuarkusServerConfig serverConfig) {
        defaultBranch = serverConfig.getDefaultBranch();
        // The root must be stored before create runs, since create looks its hash up and would
        // throw not found otherwise.
        commits.put(NO_ANCESTOR, new Commit(new CommitMeta(NO_ANCESTOR, "", null, null, List.of()), List.of(), Map.of()));
        create(new Reference(ReferenceType.BRANCH, defaultBranch, NO_ANCESTOR));
    }

    public String defaultBranch() {
        return defaultBranch;
    }

    public synchronized List<Reference> references() {
        return new ArrayList<>(references.values());
    }

    public synchronized Reference reference(String name) {
        Reference reference = references.get(name);
        if (reference == null) {
            throw notFound("Named reference '" + name + "' not found");
        }
        return reference;
    }

    /**
     * The hash to read at: the given hash, which must exist, or else the head of the reference (by
     * default the default branch).
     */
    public synchronized String hashOn(String name, String hash) {
        // A null name means the default branch; a given hash is only checked to exist, not to lie
        // in that reference's history.
        Reference reference = reference(name == null ? defaultBranch : name);
        if (hash == null) {
            return reference.hash();
        }
        commit(hash);
        return hash;
    }

    public synchronized Reference create(Reference reference) {
        if (reference.type() == null || reference.hash() == null) {
            throw badRequest("A new reference needs a type and a hash");
        }
        if (references.containsKey(reference.name())) {
            throw conflict("Named reference '" + reference.name() + "' already exists");
        }
        // The target hash must be a stored commit, else not found.
        commit(reference.hash());
        references.put(reference.name(), reference);
        log(reference, "CREATE_REFERENCE", List.of());
        return reference;
    }

    public synchronized Reference assign(ReferenceType type, String name, String expectedHash, String hash) {
        Reference reference = expect(type, name, expectedHash);
        commit(hash);
        // The type comes from the existing reference, so a null type argument accepts a branch or
        // a tag alike; the old hash goes to the log as the source.
        Reference assigned = new Reference(reference.type(), name, hash);
        references.put(name, assigned);
        log(assigned, "ASSIGN_REFERENCE", List.of(expectedHash));
        return assigned;
    }

    public synchronized Reference delete(ReferenceType type, String name, String expectedHash) {
        Reference reference = expect(type, name, expectedHash);
        references.remove(name);
        log(reference, "DELETE_REFERENCE", List.of());
        return reference;
    }

    public synchronized Reference commit(String branch, String expectedHash, Operations operations) {
        // Only branches take commits; a tag of that name fails in expect as not found.
        Reference reference = expect(ReferenceType.BRANCH, branch, expectedHash);
        Reference committed = append(reference, operations.commitMeta(), operations.operations(), null);
        log(committed, "COMMIT", List.of());
        return committed;
    }

    /** The commits from the given one back to the first, newest first. */
    public synchronized List<LogEntry> log(String hash) {
        List<LogEntry> log = new ArrayList<>();
        // Follows first parents and stops before the root. For a branch with A on the root and B
        // on A, log(B) gives [B, A].
        for (Commit commit = commit(hash); commit.parent() != null; commit = commits.get(commit.parent())) {
            log.add(new LogEntry(commit.meta(), commit.operations()));
        }
        return log;
    }

    public synchronized Map<ContentKey, Map<String, Object>> contents(String hash) {
        return commit(hash).contents();
    }

    /** Applies the commits of a reference since the common ancestor onto a branch. */
    public synchronized Reference merge(String branch, String expectedHash, Merge merge) {
        Reference target = expect(ReferenceType.BRANCH, branch, expectedHash);
        Set<String> targetHistory = new HashSet<>();
        // Walks every parent, second parents of earlier merges included, so anything already
        // merged counts as shared history.
        for (List<String> pending = new ArrayList<>(List.of(target.hash())); !pending.isEmpty();) {
            String hash = pending.remove(pending.size() - 1);
            if (targetHistory.add(hash)) {
                pending.addAll(commits.get(hash).meta().parentCommitHashes());
            }
        }
        List<String> hashes = new ArrayList<>();
        String from = hashOn(merge.fromRefName(), merge.fromHash());
        String ancestor = from;
        // Every history ends at the root, which is in targetHistory, so this walk always stops.
        // For S2 → S1 → X with X on the target, hashes becomes [S2, S1], reversed below to [S1,
        // S2], with base X. If the source is already in the target's history, the list is empty:
        // the branch stays put, but a MERGE entry is still logged.
        for (; !targetHistory.contains(ancestor); ancestor = commits.get(ancestor).parent()) {
            hashes.add(ancestor);
        }
        Collections.reverse(hashes);
        return apply(target, ancestor, hashes, "MERGE", from);
    }

    /** Applies the listed commits, in their order, onto a branch. */
    public synchronized Reference transplant(String branch, String expectedHash, Merge transplant) {
        Reference target = expect(ReferenceType.BRANCH, branch, expectedHash);
        // Only checks that the source reference exists.
        reference(transplant.fromRefName());
        if (transplant.hashesToTransplant() == null || transplant.hashesToTransplant().isEmpty()) {
            throw badRequest("No hashes to transplant");
        }
        // The base is the first listed commit's parent; no merged hash is passed, so no
        // transplanted commit gets a second parent.
        return apply(target, commit(transplant.hashesToTransplant().get(0)).parent(), transplant.hashesToTransplant(),
                "TRANSPLANT", null);
    }

    public synchronized List<RefLogEntry> refLog() {
        List<RefLogEntry> entries = new ArrayList<>(refLog);
        Collections.reverse(entries);
        return entries;
    }

    /**
     * Re-applies commits onto a branch. A key that the commits change must still hold on the branch
     * what it held at the base the commits started from: else it was changed on both sides. The last
     * commit appended records the merged hash, if any, as its second parent.
     */
    private Reference apply(Reference target, String base, List<String> hashes, String operation, String merged) {
        // Every check runs before any append, so a conflict leaves the branch as it was. Each
        // changed key is compared between the base and the target head, and two absent values
        // count as equal. If key k was {v:1} at the base and is still {v:1} on the target, the
        // check passes; if the target now has {v:2}, the result is 409.
        Map<ContentKey, Map<String, Object>> baseContents = commit(base).contents();
        Map<ContentKey, Map<String, Object>> targetContents = commits.get(target.hash()).contents();
        for (String hash : hashes) {
            for (Operation op : commit(hash).operations()) {
                if (op.type() != Operation.Type.UNCHANGED
                        && !Objects.equals(baseContents.get(op.key()), targetContents.get(op.key()))) {
                    throw conflict("The key '" + op.key().toPathString() + "' has conflicting changes");
                }
            }
        }
        Reference result = target;
        for (int i = 0; i < hashes.size(); i++) {
            Commit commit = commits.get(hashes.get(i));
            // Each copy builds on the previous result and gets a new hash and time while keeping
            // the message and author; only the last one gets the merged hash as its second parent.
            result = append(result, commit.meta(), commit.operations(), i == hashes.size() - 1 ? merged : null);
        }
        // The logged source hashes are the original commits, not their new copies.
        log(result, operation, hashes);
        return result;
    }

    private Reference append(Reference branch, CommitMeta meta, List<Operation> operations, String merged) {
        // A copy, because stored snapshots are unmodifiable and shared by later commits. A failing
        // put throws before anything is stored.
        Map<ContentKey, Map<String, Object>> contents = new HashMap<>(commits.get(branch.hash()).contents());
        for (Operation op : operations) {
            if (op.type() == Operation.Type.PUT) {
                if (op.content() == null) {
                    throw badRequest("A put of '" + op.key().toPathString() + "' needs a content");
                }
                contents.put(op.key(), op.content());
            } else if (op.type() == Operation.Type.DELETE) {
                contents.remove(op.key());
            }
        }
        String hash = newHash();
        // The hash, time and parents sent by the caller are ignored and set here.
        CommitMeta committed = new CommitMeta(hash, meta.message(), meta.author(), Instant.now().toString(),
                merged == null ? List.of(branch.hash()) : List.of(branch.hash(), merged));
        commits.put(hash, new Commit(committed, List.copyOf(operations), Collections.unmodifiableMap(contents)));
        Reference moved = new Reference(branch.type(), branch.name(), hash);
        // Moves the reference but does not log it; each caller logs once.
        references.put(branch.name(), moved);
        return moved;
    }

    /** The reference of that type and name, which must point at the expected hash. */
    private Reference expect(ReferenceType type, String name, String expectedHash) {
        // The checks run in this order: unknown name (404), wrong type (404), missing expected
        // hash (400), then a different head (409); a null type skips the type check.
        Reference reference = reference(name);
        if (type != null && reference.type() != type) {
            throw notFound("Named reference '" + name + "' is not a " + type.name().toLowerCase());
        }
        if (expectedHash == null) {
            throw badRequest("The expected hash of '" + name + "' is missing");
        }
        if (!reference.hash().equals(expectedHash)) {
            throw conflict("Named reference '" + name + "' is at " + reference.hash() + ", not at " + expectedHash);
        }
        return reference;
    }

    private Commit commit(String hash) {
        Commit commit = commits.get(hash);
        if (commit == null) {
            throw notFound("Commit '" + hash + "' not found");
        }
        return commit;
    }

    private String newHash() {
        // 32 bytes give 64 hex characters, the same length as NO_ANCESTOR.
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return java.util.HexFormat.of().formatHex(bytes);
    }

    private void log(Reference reference, String operation, List<String> sourceHashes) {
        // Records the reference's hash after the change; for a delete, that is the hash it last
        // pointed at.
        refLog.add(new RefLogEntry(newHash(), reference.name(), reference.type(), reference.hash(), operation,
                Instant.now().toString(), List.copyOf(sourceHashes)));
    }
}
