# language: de
Funktionalität: Fahrpreis im Tarifrechner berechnen

  Szenario: Kind zur günstigen Zeit, betriebszugehörig
    Wenn ich folgendes eingebe:
      | Zonen             | 3           |
      | Alter             | unter 14    |
      | Uhrzeit           | 9-14.59 Uhr |
      | betriebszugehörig | ja          |
    Dann zeigt der Tarifrechner "175 Cent"

  Szenario: Senior zur sonstigen Uhrzeit
    Wenn ich folgendes eingebe:
      | Zonen             | 2                |
      | Alter             | über 64          |
      | Uhrzeit           | sonstige Uhrzeit |
      | betriebszugehörig | nein             |
    Dann zeigt der Tarifrechner "220 Cent"

  Szenario: Zonen, die keine Zahl sind, zählen als eine Zone
    Wenn ich folgendes eingebe:
      | Zonen             | Hai              |
      | Alter             | 14-64            |
      | Uhrzeit           | sonstige Uhrzeit |
      | betriebszugehörig | nein             |
    Dann zeigt der Tarifrechner "130 Cent"
