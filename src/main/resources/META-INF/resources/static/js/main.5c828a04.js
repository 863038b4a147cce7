/* The web UI: the references of the server, and under /tree/{ref} the keys of a reference, read through /api/v2. */
(function () {
  var root = document.getElementById("root");
  function show(title, items) {
    root.innerHTML = "";
    var heading = document.createElement("h1");
    heading.textContent = title;
    var list = document.createElement("ul");
    items.forEach(function (item) {
      var li = document.createElement("li");
      if (item.href) {
        var a = document.createElement("a");
        a.href = item.href;
        a.textContent = item.text;
        li.appendChild(a);
      } else {
        li.textContent = item.text;
      }
      list.appendChild(li);
    });
    root.append(heading, list);
  }
  /** The body of an answer; an error answer fails with the server's message. */
  function answer(r) {
    return r.ok ? r.json() : r.json().then(function (e) { throw e.message; });
  }
  function failed(error) {
    root.innerHTML = '<p class="error"></p>';
    root.firstChild.textContent = "The request failed: " + error;
  }
  var path = window.location.pathname;
  if (path.indexOf("/tree/") === 0) {
    var ref = decodeURIComponent(path.substring("/tree/".length));
    fetch("/api/v2/trees/" + encodeURIComponent(ref) + "/entries").then(answer).then(function (body) {
      show("Keys of " + ref, body.entries.map(function (e) {
        return { text: e.name.elements.join(".") + " (" + e.type + ")" };
      }));
    }).catch(failed);
  } else {
    fetch("/api/v2/trees").then(answer).then(function (body) {
      show("References", body.references.map(function (r) {
        return { text: r.type.toLowerCase() + " " + r.name + " @ " + r.hash.substring(0, 8), href: "/tree/" + encodeURIComponent(r.name) };
      }));
    }).catch(failed);
  }
})();
