(ns log-gen.core
  (:gen-class))

(def levels ["DEBUG" "INFO" "WARN" "ERROR"])

(def messages ["user logged in" "user logged out" "request served"
               "cache miss" "connection timed out" "job finished"])

(defn log-line []
  (str (java.time.Instant/now) " " (rand-nth levels) " " (rand-nth messages)))

(defn -main [& args]
  (if-let [n (parse-long (or (first args) "10"))]
    (dotimes [_ n] (println (log-line)))
    (println "usage: log-gen [count]")))
